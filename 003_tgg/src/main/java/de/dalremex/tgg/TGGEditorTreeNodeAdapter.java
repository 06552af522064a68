package de.dalremex.tgg;

import de.uni_paderborn.fujaba.treeview.CategoryTreeNodeAdapter;
import de.uni_paderborn.fujaba.treeview.FDiagramTreeNodeAdapter;
import de.dalremex.tgg.model.TGGDiagram;

import java.util.Iterator;
import java.util.Vector;

/**
 * Tree node adapter that shows TGG diagrams in their own category
 * of the tree view.
 */
public class TGGEditorTreeNodeAdapter extends FDiagramTreeNodeAdapter<TGGDiagram>
{
    /**
     * The category, into which all TGG diagrams are put.
     */
    private static final String CATEGORY = "TGG Diagrams";
    
        
    /**
     * {@inheritDoc}
     * @see de.uni_paderborn.fujaba.treeview.FDiagramTreeNodeAdapter#getCategoryPath()
     */
    @Override
    public Iterator<CategoryTreeNodeAdapter> getCategoryPath()
    {
        // A new one-element path on every call puts each TGG diagram directly under the single
        // "TGG Diagrams" category.
        Vector<CategoryTreeNodeAdapter> categories =
            new Vector<CategoryTreeNodeAdapter>();
        categories.add(new CategoryTreeNodeAdapter(CATEGORY));
        return categories.iterator();
    }





    /**
     * {@inheritDoc}
     * @see de.uni_paderborn.fujaba.treeview.TreeNodeAdapter#modelElementChildren()
     */
    @SuppressWarnings("unchecked")
    @Override
    protected Iterator modelElementChildren()
    {
    	TGGDiagram diagram = getModelElement();
        
        // The diagram's elements become its child nodes in the tree.
        return diagram.iteratorOfElements();
    }

    /**
     * {@inheritDoc}
     * @see de.uni_paderborn.fujaba.treeview.TreeNodeAdapter#registerPropertyChangeListener()
     */
    @Override
    protected void registerPropertyChangeListener()
    {
    	// Listening to the "elements" property keeps the child nodes in step as elements are added
    	// or removed; the superclass listeners stay registered as well.
    	super.registerPropertyChangeListener();
    	
    	getModelElement().addPropertyChangeListener("elements", this);
    }

    /**
     * {@inheritDoc}
     * @see de.uni_paderborn.fujaba.treeview.TreeNodeAdapter#unregisterPropertyChangeListener()
     */
    @Override
    protected void unregisterPropertyChangeListener()
    {
    	// Must remove the same property name registered above, or the diagram keeps this adapter
    	// as a listener.
    	super.unregisterPropertyChangeListener();
    	
    	getModelElement().removePropertyChangeListener("elements", this);
    }
}
