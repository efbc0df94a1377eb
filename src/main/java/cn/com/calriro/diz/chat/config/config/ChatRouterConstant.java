/*
 * Holds chat route paths built as the chat base prefix plus a suffix.
 */
package cn.com.calriro.diz.chat.config.config;

/**
 * 作用：路由常量
 *
 */

public class ChatRouterConstant {




    /*聊天模块*/
    public class Chat{
        public static final String CHAT_BASE                = "/chat/" ;
        /**
         * Evaluates to "/chat/sets".
         */
        public static final String CHAT_USER_SET            = CHAT_BASE + "sets" ;    //聊天设置模块

    }


}
