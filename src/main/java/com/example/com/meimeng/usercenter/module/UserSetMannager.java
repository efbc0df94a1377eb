/*
 * Declares only an empty nested UpdateUserSet class with no fields or methods.
 */
package com.example.com.meimeng.usercenter.module;

public class UserSetMannager {

    public static class UpdateUserSet {
    }
}
