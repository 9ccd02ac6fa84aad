/*
 * Reply carrying a ProgramPojo array in list, next to the inherited result fields.
 */
package com.elsatec.livehomeshopping.http.dto;

import com.elsatec.livehomeshopping.http.pojo.ProgramPojo;

public class ProgramHttp extends AbstractHttp {

	public class Request extends AbstractHttp.Request {}

	public class Response extends AbstractHttp.Response {

		public ProgramPojo[] list;
	}
}
