/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

import java.util.Iterator;

/**
 * An element that diagrams show: it knows them back.
 */
public interface FDiagramItem extends FElement
{
   public boolean addToDiagrams(FDiagram diagram);

   public boolean removeFromDiagrams(FDiagram diagram);

   public Iterator<? extends FDiagram> iteratorOfDiagrams();
}
