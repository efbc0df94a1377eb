/*
 * Upload event that adds nothing beyond BaseEvent.
 */
package com.raltenia.events;

public class UploadEvent extends BaseEvent{
}
