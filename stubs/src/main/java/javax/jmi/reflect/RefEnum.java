/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

import java.io.Serializable;
import java.util.List;

/**
 * A literal of an enumeration type.
 */
public interface RefEnum extends Serializable {

    /**
     * @return the names of the enclosing packages and, last, of the enumeration type
     */
    List refTypeName();
}
