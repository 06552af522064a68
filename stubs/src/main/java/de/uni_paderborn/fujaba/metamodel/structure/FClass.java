/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FCodeStyle;
import de.uni_paderborn.fujaba.metamodel.common.FDiagramItem;

import java.util.Iterator;

/**
 * A class with its methods, attributes, roles and generalizations.
 */
public interface FClass extends FType, FDiagramItem
{
   public String getFullClassName();

   public void setDeclaredInPackage(FPackage fPackage);

   public void setDeclaredInClass(FClass fClass);

   public void setCodeStyle(FCodeStyle codeStyle);

   public Iterator<? extends FMethod> iteratorOfMethods();

   public Iterator<? extends FAttr> iteratorOfAttrs();

   public FAttr getFromAttrs(String name);

   public Iterator<? extends FRole> iteratorOfRoles();

   public Iterator<? extends FGeneralization> iteratorOfRevSubclass();

   public boolean addToRevSubclass(FGeneralization generalization);

   public Iterator<? extends FClass> iteratorOfSuperClasses();

   public boolean isChildOf(FClass fClass);
}
