package de.dalremex.tgg.dialogs;

import de.dalremex.tgg.model.TGGSideConstraint;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

/**
 * The model for the constraint table 
 * 
 */
class SideConstraintTableModel extends AbstractTableModel
{
    /**
     * The column names.
     */
    private static final transient String[] columnName =
        { "SideConstraint", "Left", "Map", "Right" };

    /**
     * Contains the Object arrays with all rows.
     */
    private Vector rowVector = new Vector();

    /**
     * Contains the constraint objects, one for each row. The element
     * dataVector.get(i) belongs to row i.
     */
    private Vector dataVector = new Vector();

    /**
     * Creates a new SideConstraintTableModel.
     */
    public SideConstraintTableModel() {
        super();
    }

    /**
     * Returns the constraint element at index (equivalent to row).
     * 
     * @param index
     *            the index.
     * @return the constraint object at (equivalent to row index).
     */
    public Object getElementAt(int index)
    {
        return dataVector.get(index);
    }

    /**
     * Returns the number of rows.
     * 
     * @return the number of elements.
     */
    public int getSize()
    {
        return dataVector.size();
    }

    /**
     * Removes the constraint of row.
     * 
     * @param row
     *            the row.
     */
    public void removeRow(int row)
    {
        // rowVector and dataVector are parallel lists where index i in both belongs to row i. They
        // must always be changed together.
        dataVector.removeElementAt(row);
        rowVector.removeElementAt(row);
        fireTableRowsDeleted(row, row);
    }

    /**
     * Adds a constraint to the table.
     * 
     * @param con
     *            the to be added constraint object.
     */
    public void addRow(TGGSideConstraint con)
    {
        // Row layout: index 0 is the text, and indexes 1 to 3 are the Left, Map and Right
        // checkboxes.
        Object[] row = new Object[4];
        row[0] = con.getText();
        int side = con.getRuleSide();
        // unknown sides default to the left side
        row[1] = new Boolean(true);
        row[2] = new Boolean(false);
        row[3] = new Boolean(false);
        
        // side codes: 1 left, 2 map, 3 right, 6 left+map,
        // 8 left+right, 10 map+right, 12 all
        switch (side)
        {
            case TGGSideConstraint.LEFT:
            {
                row[1] = new Boolean(true);
                row[2] = new Boolean(false);
                row[3] = new Boolean(false);
                break;
            }
            case TGGSideConstraint.MAP:
            {
                row[1] = new Boolean(false);
                row[2] = new Boolean(true);
                row[3] = new Boolean(false);
                break;
            }
            case TGGSideConstraint.RIGHT:
            {
                row[1] = new Boolean(false);
                row[2] = new Boolean(false);
                row[3] = new Boolean(true);
                break;
            }
            case 6:
            {
                row[1] = new Boolean(true);
                row[2] = new Boolean(true);
                row[3] = new Boolean(false);
                break;
            }
            case 8:
            {
                row[1] = new Boolean(true);
                row[2] = new Boolean(false);
                row[3] = new Boolean(true);
                break;
            }
            case 10:
            {
                row[1] = new Boolean(false);
                row[2] = new Boolean(true);
                row[3] = new Boolean(true);
                break;
            }
            case 12:
            {
                row[1] = new Boolean(true);
                row[2] = new Boolean(true);
                row[3] = new Boolean(true);
                break;
            }
        }
        rowVector.add(row);
        dataVector.add(con);
        // The event is fired only after both vectors have grown, so listeners see matching sizes.
        // For example, the third row added fires for index 2.
        fireTableRowsInserted(dataVector.size() - 1, dataVector.size() - 1);
    }

    /**
     * Returns the data vector.
     * 
     * @return the data vector.
     */
    public Vector getDataVector()
    {
        // Edits live only in the row arrays until this call writes them back into the constraint
        // objects. Row order is kept.
        Vector data = new Vector();
        // runs through all the rows and writes them to the corresponding constraint
        for (int i = 0; i < dataVector.size(); i++)
        {
            Object[] row = (Object[]) rowVector.get(i);
            TGGSideConstraint con = (TGGSideConstraint) dataVector.get(i);

            // The cast needs column 0 to hold a String. Surrounding blanks are dropped before the
            // text is stored.
            String text = ((String) row[0]).trim();
            // This is evaluated before the text check. A blank row with no side checked therefore
            // still shows the error message.
            int ruleSide = getRuleSide(row);

            // Rows whose text is blank are left out of the result, and their constraint objects
            // are not updated.
            if (text.length() != 0)
            {
                con.setText(text);
                // If no side is checked, the side code 0 is stored.
                con.setRuleSide(ruleSide);
                data.add(con);
            }
        }
        return data;
    }

    /**
     * Returns the side code corresponding to the checked cells of a row.
     * @param row the row.
     * @return the side code, 0 if no side is checked.
     */
    private int getRuleSide(Object[] row)
    {
        // This is the inverse of the mapping in addRow. For example, Left and Right checked gives
        // 8, and only Map checked gives 2.
        if (((Boolean) row[1]).booleanValue())
        {
            if (((Boolean) row[2]).booleanValue())
            {
                if (((Boolean) row[3]).booleanValue())
                {
                    return 12;
                } else
                {
                    return 6;
                }
            }
            if (((Boolean) row[3]).booleanValue())
            {
                return 8;
            } else
            {
                return TGGSideConstraint.LEFT;
            }
        }
        if (((Boolean) row[2]).booleanValue())
        {
            if (((Boolean) row[3]).booleanValue())
            {
                return 10;
            } else
            {
                return TGGSideConstraint.MAP;
            }
        }
        if (((Boolean) row[3]).booleanValue())
        {
            return TGGSideConstraint.RIGHT;
        }
        System.out.println("This should not happen, no side for constraint selected!");
        // A modal message with no parent is shown once for each row that has no side checked.
        JOptionPane.showMessageDialog(null, "No side defined!", "alert", JOptionPane.ERROR_MESSAGE);
        return 0;       
    }

    /**
     * Returns the number of columns.
     * @return the number of columns.
     */
    public int getColumnCount()
    {
        return 4;
    }

    /**
     * Returns the number of rows.
     * @return the number of rows.
     */
    public int getRowCount()
    {
        return dataVector.size();
    }

    /**
     * Returns the name of column columnIndex.
     * @param columnIndex the column index.
     */
    public String getColumnName(int columnIndex)
    {
        return columnName[columnIndex];
    }

    /**
     * Checks if a cell is editable or not.
     * @param rowIndex the row index.
     * @param columnIndex the column index.
     * @return true, if the cell is editable, false otherwise.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Every cell, including the text, can be edited in place.
        return true;
    }

    /**
     * Returns an object of given row and columnIndex.
     * @param rowIndex the row index.
     * @param columnIndex the column index.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Object[] row = (Object[]) rowVector.get(rowIndex);
        return row[columnIndex];
    }

    /**
     * Sets an object at the given row and columnIndex.
     * @param aValue the object to set.
     * @param rowIndex the row index.
     * @param columnIndex the column index.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        // A row index past the end is ignored silently.
        if (rowVector.size() > rowIndex)
        {
            Object[] row = (Object[]) rowVector.get(rowIndex);
            // The value is written into the row array, which getDataVector later reads back.
            row[columnIndex] = aValue;
        }
    }

    /**
     * Returns the class object for a given column.
     * @param c the column.
     */
    public Class getColumnClass(int c)
    {
        // the three cells where boolean values are needed
        if (c >= 1 && c <= 3)
        {
            return Boolean.class;
        }
        // This reads row 0, so the table must hold at least one row when the class of column 0 is
        // asked for.
        return getValueAt(0, c).getClass();
    }
}
