/*
 * Stand-in for a JMI repository holding MOF models, which no package registry serves: only what
 * this project's MOF feature access (005_mof) and its tests need.
 */
package stubs.jmirepository;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackage;

/**
 * Holds the elements of MOF models and the instances of their classes. Both are dynamic proxies
 * that keep their values by feature name.
 */
public class Repository {
    private final Map<MOFOperation, OperationBody> operationBodies = new HashMap<MOFOperation, OperationBody>();

    /**
     * Creates an element of a MOF model, e.g. create(MOFClass.class). Its getters and setters read
     * and set the feature of their name: getName() and setName(..) the feature "name",
     * isAbstract() the feature "abstract"; a getter of a collection gives a live list.
     */
    public <T extends RefObject> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                new RepositoryObject(this, null)));
    }

    /**
     * Creates an instance of a class of a model. Its features are the attributes and operations
     * of the class and of its superclasses; a multi-valued attribute (upper bound -1 or above 1)
     * is a live list.
     */
    public RefObject createInstance(MOFClass mofClass) {
        return (RefObject) Proxy.newProxyInstance(RefObject.class.getClassLoader(),
                new Class<?>[] { RefObject.class }, new RepositoryObject(this, mofClass));
    }

    /**
     * @return the package proxy of a new extent of the model whose outermost package is given
     */
    public RefPackage createExtent(MOFPackage outermostPackage) {
        return new RepositoryPackage(outermostPackage);
    }

    /**
     * Supplies the body that runs when the operation is invoked on an instance.
     */
    public void addToOperationBodies(MOFOperation operation, OperationBody body) {
        operationBodies.put(operation, body);
    }

    OperationBody getFromOperationBodies(MOFOperation operation) {
        return operationBodies.get(operation);
    }
}
