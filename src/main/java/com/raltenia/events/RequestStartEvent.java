/*
 * Empty event; its type alone signals that a request started.
 */
package com.raltenia.events;

public class RequestStartEvent {
}
