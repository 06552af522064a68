/*
 * Stand-in for a JMI repository holding MOF models, which no package registry serves: only what
 * this project's MOF feature access (005_mof) and its tests need.
 */
package stubs.jmirepository;

import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefPackage;

import org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackage;

/**
 * The package proxy of one package of a model: gives its nested packages and the literals of its
 * enumerations by name.
 */
class RepositoryPackage implements RefPackage {
    private final MOFPackage mofPackage;

    RepositoryPackage(MOFPackage mofPackage) {
        this.mofPackage = mofPackage;
    }

    public RefPackage refPackage(String nestedPackageName) {
        for (Object nested : mofPackage.getNestedPackage()) {
            if (nestedPackageName.equals(((MOFPackage) nested).getName())) {
                return new RepositoryPackage((MOFPackage) nested);
            }
        }
        throw new InvalidNameException(nestedPackageName);
    }

    public RefEnum refGetEnum(String enumName, String literalName) {
        for (Object type : mofPackage.getOwnedType()) {
            if (type instanceof MOFEnumeration && enumName.equals(((MOFEnumeration) type).getName())) {
                for (Object literal : ((MOFEnumeration) type).getOwnedLiteral()) {
                    if (literalName.equals(((MOFEnumerationLiteral) literal).getName())) {
                        return new RepositoryEnum((MOFEnumeration) type, literalName);
                    }
                }
            }
        }
        throw new InvalidNameException(enumName + "." + literalName);
    }
}
