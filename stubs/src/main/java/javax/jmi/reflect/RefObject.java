/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

import java.util.List;

/**
 * An instance of a metaclass: its features are read, set and invoked by name.
 */
public interface RefObject extends RefBaseObject {

    Object refGetValue(String featureName) throws JmiException;

    void refSetValue(String featureName, Object value) throws JmiException;

    Object refInvokeOperation(String operationName, List args) throws RefException;

    boolean refIsInstanceOf(RefObject objType, boolean considerSubtypes);
}
