/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.FPackage;
import de.uni_paderborn.fujaba.versioning.Repository;

import java.util.Iterator;

/**
 * A project: its factories by product class, its model root nodes (the diagrams) and its
 * packages.
 */
public interface FProject extends FElement
{
   public boolean addToFactories(FFactory factory);

   public <T extends FElement> FFactory<T> getFromFactories(Class<T> productClass);

   public boolean addToModelRootNodes(FDiagram diagram);

   public boolean removeFromModelRootNodes(FDiagram diagram);

   public FDiagram getFromModelRootNodes(String name);

   public Iterator<? extends FDiagram> iteratorOfModelRootNodes();

   public FPackage getRootPackage();

   public Repository getRepository();
}
