/*
 * Keeps a local Realm record per chat partner uid telling whether a card was already sent to them.
 * The constructor opens the default Realm instance, addUserRelationPay inserts rows in a
 * background transaction, queryOtherPayChat reads the flag synchronously, and updateOtherPay sets
 * it in another background transaction. The instance and the latest async transaction live in
 * fields, so releseRealm closes the one and cancels the other when the owner is done.
 */
package com.example.com.meimeng.main.realm;

import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.main.realm.bean.OtherPayChat;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.util.List;

import pushlish.tang.com.commonutils.others.LogUtils;

/**
 * 功能描述：RealmManager（判断是否发送CardInfo）
 */
public class RealmManager {

    //数据实体集合
    private List<CardHotBean.DataBean.ListBean> mData;
    //Realm实例
    private Realm realm;
    //异步事务实例
    private RealmAsyncTask transaction;

    public RealmManager(){
        init();
    }

    /**
     * Appends one OtherPayChat row per entry without looking for existing rows, so a uid that is
     * passed again is stored again.
     */
    public void addUserRelationPay(List<CardHotBean.DataBean.ListBean> data){
        this.mData = data;
        addUserRelationPayToUid(data);
    }

    /**
     * intro：销毁realm
     */
    public void releseRealm(){
        if(realm != null && !realm.isClosed()){
            realm.close();
        }
        //取消异步事务
        if(transaction != null && !transaction.isCancelled()){
            // Only the transaction most recently stored in the field is cancelled.
            transaction.cancel();
        }
    }

    private void init(){
        realm = Realm.getDefaultInstance();
    }
    /**
     * 需求描述：将他人付费聊天和当前数据进行关联toUid
     */
    private void addUserRelationPayToUid(final List<CardHotBean.DataBean.ListBean> list) {
        // The body runs on a background thread and must use the Realm passed in, not the field; a
        // null list commits an empty transaction.
        transaction = realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        OtherPayChat otherPayChat = realm.createObject(OtherPayChat.class);
                        otherPayChat.setToUid(list.get(i).getUid());
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i("插入他人数据关联成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogUtils.e("插入他人数据关联失败:" + error.toString());
            }
        });
    }

    /**
     * 需求描述：联系将他人付费的Uid和当前聊天人uid进行关联
     * intro：查询该用户是否已经发送过卡片，查询失败时返回false
     */
    public boolean queryOtherPayChat(String toUid) {
        boolean isSend = false;
        OtherPayChat otherPayChat = null;
        try{
            //查询已经关联的名下是否已经有sent卡片
            otherPayChat = realm.where(OtherPayChat.class).equalTo("toUid",toUid).findFirst();
            // If no row has this toUid, findFirst returns null, this call throws, and the catch
            // answers false, the same answer as for an unsent card.
            isSend = otherPayChat.isSendCard();
        }catch (Exception e){
            e.printStackTrace();
            isSend = false;
        }

        return isSend;
    }

    /**
     * 对当前的聊天人的sendCard状态进行更新
     * @param toUid
     * @param update
     */
    public void updateOtherPay(final String toUid, final boolean update) {
        transaction = realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Any exception thrown in this background body goes to the OnError callback rather
                // than to the caller.
                OtherPayChat payChat = realm.where(OtherPayChat.class).equalTo("toUid",toUid).findFirst();
                payChat.setSendCard(update);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i("更新成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogUtils.e("更新失败:" + error.toString());
            }
        });
    }


}
