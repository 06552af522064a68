package de.obmerex.fujaba.codegen.engine;

import de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A code generation engine: its token creators, asked in their order, build the tokens of the
 * model elements, and its code writers write the code from them.
 */
public class JavaTokenMutatorTemplateEngine
{
	private final List<ClassEngine> tokenCreators = new ArrayList<ClassEngine>();

	private final List<JavaCodeWritingEngine> codeWriter = new ArrayList<JavaCodeWritingEngine>();

	public boolean addToTokenCreators(ClassEngine value)
	{
		return this.addBeforeOfTokenCreators(null, value);
	}

	/**
	 * Inserts the token creator just before the given one, or appends it if that one is not here.
	 */
	public boolean addBeforeOfTokenCreators(ClassEngine before, ClassEngine value)
	{
		if ((value == null) || this.tokenCreators.contains(value))
		{
			return false;
		}
		int index = this.tokenCreators.indexOf(before);
		this.tokenCreators.add(index < 0 ? this.tokenCreators.size() : index, value);
		return true;
	}

	public Iterator<ClassEngine> iteratorOfTokenCreators()
	{
		return this.tokenCreators.iterator();
	}

	public boolean addToCodeWriter(JavaCodeWritingEngine value)
	{
		if ((value == null) || this.codeWriter.contains(value))
		{
			return false;
		}
		return this.codeWriter.add(value);
	}

	public Iterator<JavaCodeWritingEngine> iteratorOfCodeWriter()
	{
		return this.codeWriter.iterator();
	}
}
