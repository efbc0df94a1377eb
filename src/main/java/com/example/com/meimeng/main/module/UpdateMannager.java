/*
 * Holds one nested class, IdentityUpdate, which has no fields or methods.
 */
package com.example.com.meimeng.main.module;

public class UpdateMannager {
   public static class IdentityUpdate{
   }
}
