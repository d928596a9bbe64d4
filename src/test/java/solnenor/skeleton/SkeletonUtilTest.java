/*
 * Tests that translatePlaceHolders fills the GWT skeleton template from an entity name and a
 * client package. They cover the entity name's capitalised, unchanged and lower-cased forms, the
 * derived server and common packages, the refusal of a package without "client", and that
 * getTemplate hands out independent lists.
 */
package solnenor.skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import solnenor.ApplicationException;

public class SkeletonUtilTest
{
	private static String translate( String entityName, String clientPackage ) throws ApplicationException
	{
		return SkeletonUtil.translatePlaceHolders(SkeletonGWT.getTemplate(), entityName, clientPackage);
	}

	@Test
	public void fillsTheTemplateForAnEntity() throws ApplicationException
	{
		String text = translate("instrumentType", "com.acme.client.ui");
		// For "instrumentType", the output should hold InstrumentType in names, instrumentTypeId
		// unchanged and instrumenttype in table and database names; com.acme gets client.common
		// and server.common packages.
		String[] expected = {
			"//FILE:src/com/acme/client/ui/InstrumentType.mlg",
			"//FILE:src/com/acme/client/common/ApplicationException.java",
			"//FILE:src/com/acme/server/common/BaseService.java",
			"bean InstrumentTypeBean",
			"int instrumentTypeId;",
			"package com.acme.server.ui.generated;",
			"getInstrumentTypeList()",
			"from t_instrumenttype",
			"String database = \"instrumenttype\";",
			"if (connection!=null)" + SkeletonUtil.newline + "        {" };
		for (String s : expected)
		{
			assertTrue(s, text.contains(s));
		}
		// Fails if any literal "xxx" survives translation.
		assertFalse(text.contains("xxx"));
	}

	@Test
	public void refusesAClientPackageWithoutClient()
	{
		try
		{
			translate("instrumentType", "com.acme.web");
			fail("no ApplicationException");
		}
		catch (ApplicationException e)
		{
			assertEquals("Client package should contain the literal 'client'", e.getMessage());
		}
	}

	@Test
	public void derivesPackagesAndHandsOutNewLists() throws ApplicationException
	{
		// Every "client" becomes "server", so a.clientx.client.ui gives a.serverx.server.ui, while
		// the common packages keep only "a." before the first "client".
		String text = translate("Order", "a.clientx.client.ui");
		assertTrue(text.contains("package a.serverx.server.ui.generated;"));
		assertTrue(text.contains("package a.clientx.client.ui.generated;"));
		assertTrue(text.contains("package a.client.common;"));
		assertTrue(text.contains("package a.server.common;"));
		assertTrue(text.contains("//FILE:src/a/server/common/BaseService.java"));
		assertTrue(text.contains("int orderId;"));

		List<String> first = SkeletonGWT.getTemplate();
		List<String> second = SkeletonGWT.getTemplate();
		// Clearing one list must leave later lists unchanged.
		first.clear();
		assertEquals(SkeletonGWT.getTemplate(), second);
		assertFalse(second.isEmpty());
	}
}
