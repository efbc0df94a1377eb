/*
 * Declares a single static method whose body is empty.
 */
package com.example.com.meimeng.main.module;

public class UserNetModule {
    public static void testUserNet(){

    }
}
