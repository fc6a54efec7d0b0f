package com.cyvolio.common.dao;

import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.util.StringTools;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Stand-in for the maker's shared framework: the JDBC mapper of the DAOs. A value object's table is
 * its simple class name in lower case, its columns are its non-static fields that are not
 * {@link Extendable}, and its key is the auto-increment column seqid.
 */
public abstract class BaseDao {

	protected final Logger logger = Logger.getLogger(getClass());

	private JdbcTemplate jdbcTemplate;

	private HqlTemplate hibernateTemplate;

	/** Spring's HibernateTemplate, whose find gives the raw List of the maker's DAOs. */
	public static class HqlTemplate extends HibernateTemplate {

		public HqlTemplate(SessionFactory sessionFactory) {
			super(sessionFactory);
		}

		@Override
		@SuppressWarnings("rawtypes")
		public List find(String queryString, Object value) {
			return super.find(queryString, value);
		}
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.hibernateTemplate = new HqlTemplate(sessionFactory);
	}

	public HqlTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	protected boolean isEmpty(String s) {
		return StringTools.isEmpty(s);
	}

	protected boolean isNotEmpty(String s) {
		return !StringTools.isEmpty(s);
	}

	/** The first column of the first row as an int, 0 when there is no row; args fill the ?s. */
	protected int getSingleInt(String sql, Object... args) {
		List<Number> list = jdbcTemplate.queryForList(sql, Number.class, args);
		return list.isEmpty() || list.get(0) == null ? 0 : list.get(0).intValue();
	}

	/** Each row as a new value object: its columns, plus the named extendable fields. */
	protected <T> List<T> query(Class<T> c, String sql, String... extendFields) {
		return query(c, sql, new Object[0], extendFields);
	}

	/** The same, with args filling the ?s of the statement. */
	protected <T> List<T> query(Class<T> c, String sql, Object[] args, String... extendFields) {
		return new ArrayList<T>(jdbcTemplate.query(sql, mapper(c, extendFields), args));
	}

	protected <T> T queryOne(Class<T> c, String sql, String... extendFields) {
		return queryOne(c, sql, new Object[0], extendFields);
	}

	protected <T> T queryOne(Class<T> c, String sql, Object[] args, String... extendFields) {
		List<T> list = query(c, sql, args, extendFields);
		return list.isEmpty() ? null : list.get(0);
	}

	protected <T> T findObject(Class<T> c, long seqid) {
		List<T> list = jdbcTemplate.query("select * from " + table(c) + " where seqid=?", mapper(c), seqid);
		return list.isEmpty() ? null : list.get(0);
	}

	/** Writes every column but seqid, then sets the generated seqid on the object. */
	protected void insertObject(final Object o) {
		final List<Field> fields = columns(o.getClass());
		fields.remove(seqidField(o.getClass()));
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Field f : fields) {
			names.append(names.length() == 0 ? "" : ",").append(f.getName());
			marks.append(marks.length() == 0 ? "?" : ",?");
		}
		final String sql = "insert into " + table(o.getClass()) + "(" + names + ") values(" + marks + ")";
		KeyHolder keys = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				for (int i = 0; i < fields.size(); i++) {
					ps.setObject(i + 1, value(fields.get(i), o));
				}
				return ps;
			}
		}, keys);
		try {
			seqidField(o.getClass()).setLong(o, keys.getKey().longValue());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Writes every column of the row with the object's seqid. */
	protected void updateObject(Object o) {
		List<Field> fields = columns(o.getClass());
		Field seqid = seqidField(o.getClass());
		fields.remove(seqid);
		StringBuilder sets = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		for (Field f : fields) {
			sets.append(sets.length() == 0 ? "" : ",").append(f.getName()).append("=?");
			args.add(value(f, o));
		}
		args.add(value(seqid, o));
		jdbcTemplate.update("update " + table(o.getClass()) + " set " + sets + " where seqid=?", args.toArray());
	}

	protected void deleteObject(String table, long... seqids) {
		for (long seqid : seqids) {
			jdbcTemplate.update("delete from " + table + " where seqid=?", seqid);
		}
	}

	protected void execute(String sql) {
		jdbcTemplate.execute(sql);
	}

	protected int executeUpdate(String sql, Object... args) {
		return jdbcTemplate.update(sql, args);
	}

	private static String table(Class<?> c) {
		return c.getSimpleName().toLowerCase();
	}

	private static List<Field> columns(Class<?> c) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : c.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers()) && f.getAnnotation(Extendable.class) == null) {
				f.setAccessible(true);
				list.add(f);
			}
		}
		return list;
	}

	private static Field seqidField(Class<?> c) {
		try {
			Field f = c.getDeclaredField("seqid");
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(c.getName() + " has no seqid", e);
		}
	}

	/** A field's value for a statement; a null string is written as the column's default ''. */
	private static Object value(Field f, Object o) {
		try {
			Object v = f.get(o);
			return v == null && f.getType() == String.class ? "" : v;
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static <T> RowMapper<T> mapper(final Class<T> c, String... extendFields) {
		final List<Field> fields = columns(c);
		for (String name : extendFields) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				fields.add(f);
			} catch (NoSuchFieldException e) {
				throw new IllegalArgumentException(c.getName() + " has no field " + name, e);
			}
		}
		return new RowMapper<T>() {
			@Override
			public T mapRow(ResultSet rs, int rowNum) throws SQLException {
				ResultSetMetaData md = rs.getMetaData();
				Set<String> labels = new HashSet<String>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					labels.add(md.getColumnLabel(i).toLowerCase());
				}
				try {
					T o = c.newInstance();
					for (Field f : fields) {
						if (labels.contains(f.getName().toLowerCase())) {
							set(f, o, rs.getObject(f.getName()));
						}
					}
					return o;
				} catch (InstantiationException e) {
					throw new IllegalStateException(e);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}

	private static void set(Field f, Object o, Object v) throws IllegalAccessException {
		Class<?> t = f.getType();
		if (v == null) {
			return;
		}
		if (t == String.class) {
			f.set(o, v.toString());
		} else if (t == int.class || t == Integer.class) {
			f.set(o, ((Number) v).intValue());
		} else if (t == long.class || t == Long.class) {
			f.set(o, ((Number) v).longValue());
		} else if (t == double.class || t == Double.class) {
			f.set(o, ((Number) v).doubleValue());
		} else {
			throw new IllegalArgumentException("unmapped type " + t + " of " + f);
		}
	}
}
