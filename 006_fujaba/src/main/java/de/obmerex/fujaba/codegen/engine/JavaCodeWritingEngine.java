package de.obmerex.fujaba.codegen.engine;

import de.obmerex.fujaba.codegen.TemplateCodeWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes Java code from tokens through its generators, asked in their order.
 */
public class JavaCodeWritingEngine
{
	private final List<TemplateCodeWriter> generators = new ArrayList<TemplateCodeWriter>();

	/**
	 * Appends the generator, unless it is null or already there.
	 */
	public boolean addToGenerators(TemplateCodeWriter value)
	{
		if ((value == null) || this.generators.contains(value))
		{
			return false;
		}
		this.generators.add(value);
		value.setEngine(this);
		return true;
	}

	/**
	 * Inserts the generator just before the given one, or appends it if that one is not here.
	 */
	public boolean addBeforeOfGenerators(TemplateCodeWriter before, TemplateCodeWriter value)
	{
		if ((value == null) || this.generators.contains(value))
		{
			return false;
		}
		int index = this.generators.indexOf(before);
		this.generators.add(index < 0 ? this.generators.size() : index, value);
		value.setEngine(this);
		return true;
	}

	public Iterator<TemplateCodeWriter> iteratorOfGenerators()
	{
		return this.generators.iterator();
	}
}
