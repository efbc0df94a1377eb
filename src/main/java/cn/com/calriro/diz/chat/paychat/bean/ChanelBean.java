package cn.com.calriro.diz.chat.paychat.bean;

/**
 * 查询是否实名的返回: data 为空可直接支付, 否则为提示
 */
public class ChanelBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
