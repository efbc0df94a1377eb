/*
 * Download event that adds nothing to DownloadBaseEvent.
 */
package com.raltenia.events;

public class DownLoadEvent extends DownloadBaseEvent {
}
