package com.cyvolio.common.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;

import java.util.ArrayList;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Stand-in for the maker's shared framework: base class of the JSF managed beans. Form beans and
 * flipers live in the request; the rows of a list go into the request under the fliper's name
 * followed by "Datas"; a String under "jsmessage" is shown by the page as a JavaScript alert.
 * The maker's sign-in and rights service is not rebuilt: the user is the request's remote user, or
 * "admin" when there is none, and every right is granted.
 */
public abstract class AbstractManagedBean {

	private static ExternalContext external() {
		return FacesContext.getCurrentInstance().getExternalContext();
	}

	/** The request's bean of that name; when there is none, a new one put into the request. */
	@SuppressWarnings("unchecked")
	protected <T> T findBean(Class<T> c, String name) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		Object bean = ctx.getApplication().getELResolver().getValue(ctx.getELContext(), null, name);
		if (bean == null) {
			try {
				bean = c.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(c.getName(), e);
			}
			mergeBean(bean, name);
		}
		return (T) bean;
	}

	protected <T> T findBean(Class<T> c) {
		String name = c.getSimpleName();
		return findBean(c, Character.toLowerCase(name.charAt(0)) + name.substring(1));
	}

	protected void mergeBean(Object o, String name) {
		external().getRequestMap().put(name, o);
	}

	protected void alertJS(String msg) {
		mergeBean(msg, "jsmessage");
	}

	protected PagedFliper getFliper() {
		return findBean(PagedFliper.class, "fliper");
	}

	protected PagedFliper getFliper(int n) {
		return findBean(PagedFliper.class, "fliper" + n);
	}

	/**
	 * Sets the fliper's row count and puts the sheet's rows into the request under the fliper's
	 * name followed by "Datas"; the kept flipers stay as they are.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void mergePagedDataModel(Sheet sheet, PagedFliper fliper, PagedFliper... kept) {
		fliper.setRowcount(sheet.getRowcount());
		Map<String, Object> request = external().getRequestMap();
		for (Map.Entry<String, Object> e : request.entrySet()) {
			if (e.getValue() == fliper) {
				request.put(e.getKey() + "Datas", new ArrayList(sheet.getDatas()));
				return;
			}
		}
	}

	protected Object getRequestAttribute(String name) {
		return external().getRequestMap().get(name);
	}

	protected void setRequestAttribute(String name, Object value) {
		external().getRequestMap().put(name, value);
	}

	/** The request parameter seqid, 0 when it is missing. */
	protected long findParamSeqid() {
		String seqid = external().getRequestParameterMap().get("seqid");
		return isEmpty(seqid) ? 0 : Long.parseLong(seqid.trim());
	}

	/** Every checked seqids parameter. */
	protected long[] findParamSeqids() {
		String[] values = external().getRequestParameterValuesMap().get("seqids");
		long[] seqids = new long[values == null ? 0 : values.length];
		for (int i = 0; i < seqids.length; i++) {
			seqids[i] = Long.parseLong(values[i].trim());
		}
		return seqids;
	}

	protected String now() {
		return DatetimeUtil.now();
	}

	protected boolean isEmpty(String s) {
		return StringTools.isEmpty(s);
	}

	protected String currentUserLogo() {
		String user = external().getRemoteUser();
		return user == null ? "admin" : user;
	}

	protected void authenticateRun() {
	}

	protected void authenticateAdd() {
	}

	protected void authenticateEdit() {
	}

	protected void authenticateDel() {
	}
}
