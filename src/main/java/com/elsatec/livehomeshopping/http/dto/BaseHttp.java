/*
 * Reply with only the inherited fields; ResetClient parses CallBack replies into it to check
 * result.
 */
package com.elsatec.livehomeshopping.http.dto;

public class BaseHttp extends AbstractHttp {

	public class Request extends AbstractHttp.Request {}

	public class Response extends AbstractHttp.Response {}
}
