/*
 * Abstract upload callback: subclasses must handle typed progress and success, while onFaield does
 * nothing unless overridden.
 */
package com.example.com.meimeng.usercenter.interfaces;

public abstract class FileUploadInterface<T> {

    public FileUploadInterface(){

    }
    public  abstract void onProcess(T process);
    public  abstract void onSuccess();
    public  void onFaield(){

    }

}
