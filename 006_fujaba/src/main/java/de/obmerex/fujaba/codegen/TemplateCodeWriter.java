package de.obmerex.fujaba.codegen;

import de.obmerex.fujaba.codegen.engine.JavaCodeWritingEngine;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A code generator of a {@link JavaCodeWritingEngine} that writes the tokens of its responsible
 * class with a template, looked up by name in its template folders.
 */
public class TemplateCodeWriter
{
	private String templateName;

	private Class<?> responsible;

	private final List<URL> dirs = new ArrayList<URL>();

	private JavaCodeWritingEngine engine;

	public void setTemplateName(String templateName)
	{
		this.templateName = templateName;
	}

	public void setResponsible(Class<?> responsible)
	{
		this.responsible = responsible;
	}

	public Class<?> getResponsible()
	{
		return this.responsible;
	}

	public boolean addToDir(URL dir)
	{
		if ((dir == null) || this.dirs.contains(dir))
		{
			return false;
		}
		return this.dirs.add(dir);
	}

	/**
	 * Sets the engine and puts this writer among its generators.
	 */
	public void setEngine(JavaCodeWritingEngine engine)
	{
		this.engine = engine;
		if (engine != null)
		{
			engine.addToGenerators(this);
		}
	}
}
