package de.obmerex.fujaba.show;

import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

import java.util.Comparator;

/**
 * Orders tree nodes by their displayed value, ignoring case.
 */
public class NodeComparator implements Comparator<TreeNodeAdapter> {

	@Override
	public int compare(TreeNodeAdapter o1, TreeNodeAdapter o2) {
		return String.CASE_INSENSITIVE_ORDER.compare(o1.getDisplayedValue(),
				o2.getDisplayedValue());
	}
}
