/*
 * Declares no members, so any class can implement it freely.
 */
package model;

public interface ModelKey {
}
