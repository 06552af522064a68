/*
 * Stand-in for a JMI repository holding MOF models, which no package registry serves: only what
 * this project's MOF feature access (005_mof) and its tests need.
 */
package stubs.jmirepository;

import java.util.ArrayList;
import java.util.List;

import javax.jmi.reflect.RefEnum;

import org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackage;

/**
 * A literal of a modelled enumeration; equal to every literal of the same name and type name.
 */
class RepositoryEnum implements RefEnum {
    private final List<String> typeName = new ArrayList<String>();
    private final String literalName;

    RepositoryEnum(MOFEnumeration enumeration, String literalName) {
        typeName.add(enumeration.getName());
        for (MOFPackage pkg = enumeration.getPackage(); pkg != null; pkg = pkg.getNestingPackage()) {
            typeName.add(0, pkg.getName());
        }
        this.literalName = literalName;
    }

    public List<String> refTypeName() {
        return typeName;
    }

    public String toString() {
        return literalName;
    }

    public boolean equals(Object object) {
        return object instanceof RefEnum && ((RefEnum) object).refTypeName().equals(typeName)
                && object.toString().equals(literalName);
    }

    public int hashCode() {
        return literalName.hashCode();
    }
}
