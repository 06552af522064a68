/*
 * Plain stand-in for the modelling host: the tree node of a diagram.
 */
package de.uni_paderborn.fujaba.treeview;

import de.uni_paderborn.fujaba.metamodel.common.FDiagram;

/**
 * A diagram's node; it lies directly below its project and has no children unless a
 * subclass names them.
 */
public class FDiagramTreeNodeAdapter<T extends FDiagram> extends TreeNodeAdapter<T>
{
}
