/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

import java.util.Iterator;

/**
 * A package with its sub-packages and declared classes.
 */
public interface FPackage extends FElement
{
   public FPackage providePackage(String name);

   public Iterator<? extends FPackage> iteratorOfPackages();

   public Iterator<? extends FClass> iteratorOfDeclares();
}
