/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

/**
 * A package proxy: gives its nested packages by name.
 */
public interface RefPackage extends RefBaseObject {

    RefPackage refPackage(String nestedPackageName) throws JmiException;

    RefEnum refGetEnum(String enumName, String literalName) throws JmiException;
}
