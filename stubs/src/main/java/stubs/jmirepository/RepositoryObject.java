/*
 * Stand-in for a JMI repository holding MOF models, which no package registry serves: only what
 * this project's MOF feature access (005_mof) and its tests need.
 */
package stubs.jmirepository;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFProperty;

/**
 * The values of a model element (no metaobject) or of an instance of a modelled class (its class
 * as metaobject), behind the proxy's methods.
 */
class RepositoryObject implements InvocationHandler {
    private final Repository repository;
    private final MOFClass metaObject;
    private final Map<String, Object> values = new HashMap<String, Object>();

    RepositoryObject(Repository repository, MOFClass metaObject) {
        this.repository = repository;
        this.metaObject = metaObject;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        switch (name) {
        case "equals":
            return proxy == args[0];
        case "hashCode":
            return System.identityHashCode(proxy);
        case "toString":
            return metaObject == null ? String.valueOf(values.get("name")) : "a " + metaObject.getName();
        case "refGetValue":
            return refGetValue((String) args[0]);
        case "refSetValue":
            refSetValue((String) args[0], args[1]);
            return null;
        case "refInvokeOperation":
            return refInvokeOperation((RefObject) proxy, (String) args[0], (List<?>) args[1]);
        case "refIsInstanceOf":
            // A model element, which has no metaobject, always gives false here, unlike a JMI
            // repository, where every object is an instance of its metaclass.
            return metaObject != null && isInstanceOf(metaObject, args[0], (Boolean) args[1]);
        }
        // a getter or setter of a model element
        if (name.startsWith("set")) {
            values.put(featureName(name, 3), args[0]);
            return null;
        }
        if (!name.startsWith("get") && !name.startsWith("is")) {
            throw new UnsupportedOperationException(name);
        }
        String feature = featureName(name, name.startsWith("is") ? 2 : 3);
        Class<?> type = method.getReturnType();
        if (values.get(feature) == null && Collection.class.isAssignableFrom(type)) {
            values.put(feature, new ArrayList<Object>());
        }
        if (values.get(feature) == null && type.isPrimitive()) {
            return type == boolean.class ? Boolean.FALSE : Integer.valueOf(0);
        }
        return values.get(feature);
    }

    private static String featureName(String methodName, int prefixLength) {
        return Character.toLowerCase(methodName.charAt(prefixLength)) + methodName.substring(prefixLength + 1);
    }

    private Object refGetValue(String feature) {
        // Without a metaobject no name is checked, so any feature name is read (null if unset) or,
        // in refSetValue, stored, unlike JMI, where a name that is not a feature of the object
        // raises InvalidNameException.
        if (metaObject != null) {
            MOFProperty property = (MOFProperty) member(feature, false);
            if (values.get(feature) == null && (property.getUpper() == -1 || property.getUpper() > 1)) {
                values.put(feature, new ArrayList<Object>());
            }
        }
        return values.get(feature);
    }

    private void refSetValue(String feature, Object value) {
        if (metaObject != null) {
            member(feature, false);
        }
        values.put(feature, value);
    }

    private Object refInvokeOperation(RefObject self, String operationName, List<?> args)
            throws Exception {
        OperationBody body = repository.getFromOperationBodies((MOFOperation) member(operationName, true));
        if (body == null) {
            throw new JmiException("no body supplied for operation " + operationName);
        }
        return body.invoke(self, args);
    }

    /**
     * @return the attribute or operation of that name of the metaobject or its superclasses
     * @throws InvalidNameException
     *             if there is none
     */
    private MOFNamedElement member(String name, boolean operation) {
        MOFNamedElement member = metaObject == null ? null : member(metaObject, name, operation);
        if (member == null) {
            throw new InvalidNameException(name);
        }
        return member;
    }

    private static MOFNamedElement member(MOFClass mofClass, String name, boolean operation) {
        for (Object item : operation ? mofClass.getOwnedOperation() : mofClass.getOwnedAttribute()) {
            if (name.equals(((MOFNamedElement) item).getName())) {
                return (MOFNamedElement) item;
            }
        }
        for (Object superClass : mofClass.getSuperClass()) {
            MOFNamedElement member = member((MOFClass) superClass, name, operation);
            if (member != null) {
                return member;
            }
        }
        return null;
    }

    private static boolean isInstanceOf(MOFClass mofClass, Object type, boolean considerSubtypes) {
        if (mofClass == type) {
            return true;
        }
        if (considerSubtypes) {
            for (Object superClass : mofClass.getSuperClass()) {
                if (isInstanceOf((MOFClass) superClass, type, true)) {
                    return true;
                }
            }
        }
        return false;
    }
}
