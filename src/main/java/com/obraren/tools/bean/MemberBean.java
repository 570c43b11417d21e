/*
 * Carries one public boolean flag, read back through isMember.
 */
package com.obraren.tools.bean;

public class MemberBean {
    public boolean member;

    public boolean isMember() {
        return member;
    }
}
