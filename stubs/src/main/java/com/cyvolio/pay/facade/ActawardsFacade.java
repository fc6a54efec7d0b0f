package com.cyvolio.pay.facade;

import com.cyvolio.pay.vo.Actawards;

import java.io.InputStream;
import java.util.Properties;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Stand-in for the pay module: keeps each activity award as a row of the table actawards
 * (sql/actawards.sql) in this project's database, reached by the JDBC settings of jdbc.properties,
 * each overridable by a system property of the same name.
 */
class ActawardsFacade implements IFacade {

	private JdbcTemplate jdbcTemplate;

	private synchronized JdbcTemplate jdbc() {
		if (jdbcTemplate == null) {
			Properties p = new Properties();
			try (InputStream in = ActawardsFacade.class.getClassLoader().getResourceAsStream("jdbc.properties")) {
				p.load(in);
			} catch (Exception e) {
				throw new IllegalStateException("jdbc.properties cannot be read", e);
			}
			p.putAll(System.getProperties());
			DriverManagerDataSource ds = new DriverManagerDataSource(p.getProperty("jdbc.url"),
					p.getProperty("jdbc.username"), p.getProperty("jdbc.password"));
			ds.setDriverClassName(p.getProperty("jdbc.driverClassName"));
			jdbcTemplate = new JdbcTemplate(ds);
		}
		return jdbcTemplate;
	}

	@Override
	public void insertActawards(Actawards a) {
		jdbc().update("insert into actawards(actbizdept,actno,actdate,userid,usershow,awardtype,awarddetail,"
				+ "awarddate,awardstatus,geturl) values(?,?,?,?,?,?,?,?,?,?)", a.getActbizdept(), a.getActno(),
				a.getActdate(), a.getUserid(), a.getUsershow(), a.getAwardtype(), a.getAwarddetail(),
				a.getAwarddate(), a.getAwardstatus(), a.getGeturl());
	}
}
