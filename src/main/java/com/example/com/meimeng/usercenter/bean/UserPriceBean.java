/*
 * Holds the parsed price-list reply: a list of cards, each with a banner image, a flag for whether
 * the card is the current user's own, and an item with an id, a market price and a description.
 * The nested card and item classes implement Serializable, so a single card can be put into an
 * Intent or Bundle.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * /fixPrice/list reply: the chat price cards, the user's own one marked "me".
 */
public class UserPriceBean extends BaseBean {
    /**
     * Stays null until it is set or parsed, because no default list is created, so callers must
     * check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String bannerPic;
        /**
         * Starts false, the Java default, so a card counts as the user's own only when the reply
         * sets it.
         */
        private boolean me;
        private ItemDTOBean itemDTO;

        public String getBannerPic() {
            return bannerPic;
        }

        public void setBannerPic(String bannerPic) {
            this.bannerPic = bannerPic;
        }

        public boolean isMe() {
            return me;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public ItemDTOBean getItemDTO() {
            return itemDTO;
        }

        public void setItemDTO(ItemDTOBean itemDTO) {
            this.itemDTO = itemDTO;
        }

        public static class ItemDTOBean implements Serializable {
            private int id;
            /**
             * A whole int that defaults to 0 when the reply omits it.
             */
            private int marketPrice;
            private String desc;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
