/*
 * Declares no members; a class implementing it merely gains the MemberIterable type.
 */
package unnamed

interface MemberIterable
