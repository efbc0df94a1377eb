package com.raltenia.events;

/**
 * The base of the download events: a BaseEvent, set apart by its type.
 */
public class DownloadBaseEvent extends BaseEvent {
}
