/*
 * Judge-result event whose isSuccess returns true for every instance.
 */
package com.raltenia.events;

public class JudgeResultEvent {
    public boolean isSuccess(){
        return true;
    }
}
