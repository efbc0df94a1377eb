/*
 * File-based attachment for the REN type that also records whether it has been paid. toJson builds
 * a JSON object from the file fields plus the pay flag and wraps it with
 * CustomAttachParser.packData under CustomAttachmentType.REN. The JSONObject constructor restores
 * the same fields through load.
 */
package cn.com.calriro.diz.chat.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class RedEnvelopesAttachment extends FileAttachment {
	private static final String KEY_PATH = "path";
	private static final String KEY_MD5 = "md5";
	private static final String KEY_URL = "url";
	private static final String KEY_SIZE = "size";
	private static final String KEY_PAY= "pay";
	private boolean isPay = false;



	public RedEnvelopesAttachment() {
	}

	public RedEnvelopesAttachment(JSONObject data) {
		load(data);
	}


	public boolean isPay() {
		return isPay;
	}

	public void setPay(boolean pay) {
		isPay = pay;
	}

	@Override
	public String toJson(boolean send) {
		JSONObject data = new JSONObject();
		try {
			// The local path is kept only in the non-send form, and md5 only when it is set; url,
			// size and pay are always written.
			if (!send && !TextUtils.isEmpty(path)) {
				data.put(KEY_PATH, path);
			}
			if (!TextUtils.isEmpty(md5)) {
				data.put(KEY_MD5, md5);
			}
			data.put(KEY_URL, url);
			data.put(KEY_SIZE, size);
			data.put(KEY_PAY,isPay);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return CustomAttachParser.packData(CustomAttachmentType.REN,data);
	}

	private void load(JSONObject jo) {
		this.path = jo.getString(KEY_PATH);
		this.md5 = jo.getString(KEY_MD5);
		this.url = jo.getString(KEY_URL);
		this.size = jo.containsKey(KEY_SIZE) ? jo.getLong(KEY_SIZE) : 0;
		this.isPay=jo.getBoolean(KEY_PAY);
	}
}
