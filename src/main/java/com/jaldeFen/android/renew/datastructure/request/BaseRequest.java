/*
 * An empty request type with no fields; GetCategoryListRequest extends it.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class BaseRequest {

}
