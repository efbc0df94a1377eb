/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.example.com.meimeng.main.event;

public class BusUserSearInfoEvent {
}
