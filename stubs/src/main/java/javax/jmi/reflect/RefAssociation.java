/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

/**
 * The proxy of an association between metaclasses.
 */
public interface RefAssociation extends RefBaseObject {
}
