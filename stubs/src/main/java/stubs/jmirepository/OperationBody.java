/*
 * Stand-in for a JMI repository holding MOF models, which no package registry serves: only what
 * this project's MOF feature access (005_mof) and its tests need.
 */
package stubs.jmirepository;

import java.util.List;

import javax.jmi.reflect.RefException;
import javax.jmi.reflect.RefObject;

/**
 * The behaviour of a modelled operation, supplied by the repository's user.
 */
public interface OperationBody {

    Object invoke(RefObject self, List<?> args) throws RefException;
}
