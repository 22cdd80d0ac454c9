/*
 * Holds a user's role and an integer level, both set at construction. The role can be replaced
 * later, but the level cannot. Each Role constant carries a fixed numeric code read through
 * getValue: broadcaster is 1 and audience is 2.
 */
package com.as.rainbow;

/**
 * 主动权限等级
 */
public class Self {

   private Role role;
   private int level;

   public Self(Role role, int level) {
      this.role = role;
      this.level = level;
   }


   /**
    * The role of user.
    */
   public enum Role {
      /**
       * Broadcaster.
       */
      BROADCASTER(1),
      /**
       * Audience.
       */
      AUDIENCE(2);


      private final int value;

      private Role(int role) {
         this.value = role;
      }

      public int getValue() {
         return value;
      }
   }

   public Role getRole() {
      return role;
   }

   public void setRole(Role role) {
      this.role = role;
   }

   public int getLevel() {
      return level;
   }

}
