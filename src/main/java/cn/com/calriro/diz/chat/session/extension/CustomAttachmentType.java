/*
 * Integer type codes passed by each custom attachment class, such as Gifts or PayChat.
 */
package cn.com.calriro.diz.chat.session.extension;

public interface CustomAttachmentType {
    int Guess = 0x01;

    int SnapChat = 0x02;

    int Sticker = 0x03;

    int RTS = 0x04;

    int REN=0x05;

    int Gifts=0x06;

    int PayChat=20;
    int PayLoaction=21;
    int MMTip=22;
    int CollectionMsg=99;
}
