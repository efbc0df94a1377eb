/*
 * Lazily created process-wide singleton holding one URL prefix, which starts empty until the
 * setter builds it from a host.
 */
package cn.com.calriro.diz.chat.paychat.factory;

public class MMChatFactory {
    private static MMChatFactory instance = null;
    private String mQiniuUrlPrefix = "";


    /**
     * Checks twice so the lock is taken only while the instance is still unset.
     */
    public static MMChatFactory getInstance() {
        if (instance == null) {
            synchronized (MMChatFactory.class) {
                if (instance == null) {
                    instance = new MMChatFactory();
                }
            }
        }
        return (instance);
    }

    public String getmQiniuUrlPrefix() {
        return mQiniuUrlPrefix;
    }

    public void setmQiniuUrlPrefix(String mQiniuUrlPrefix) {
        this.mQiniuUrlPrefix = "http://"+mQiniuUrlPrefix+"/";
    }
}
