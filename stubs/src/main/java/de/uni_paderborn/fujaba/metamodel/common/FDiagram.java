/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.common;

import java.util.Iterator;

/**
 * A diagram: its elements know it back, and changes of them are fired as "elements".
 */
public interface FDiagram extends FElement
{
   public boolean addToElements(FDiagramItem element);

   public boolean hasInElements(FDiagramItem element);

   public boolean removeFromElements(FDiagramItem element);

   public Iterator<? extends FDiagramItem> iteratorOfElements();
}
