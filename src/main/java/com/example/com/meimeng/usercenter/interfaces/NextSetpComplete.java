/*
 * Single-method callback fired when an editing step is completed.
 */
package com.example.com.meimeng.usercenter.interfaces;

public interface NextSetpComplete {

    void completeEditor();
}
