/*
 * A request type adding nothing to its empty BaseRequest parent.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetCategoryListRequest extends BaseRequest {

}
