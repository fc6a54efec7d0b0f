-- Stand-in for the pay module's table of activity awards.
CREATE TABLE IF NOT EXISTS actawards (
  seqid BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  actbizdept VARCHAR(20) NOT NULL DEFAULT '',
  actno VARCHAR(20) NOT NULL DEFAULT '',
  actdate VARCHAR(10) NOT NULL DEFAULT '',
  userid VARCHAR(64) NOT NULL DEFAULT '',
  usershow VARCHAR(64) NOT NULL DEFAULT '',
  awardtype VARCHAR(64) NOT NULL DEFAULT '',
  awarddetail VARCHAR(255) NOT NULL DEFAULT '',
  awarddate VARCHAR(10) NOT NULL DEFAULT '',
  awardstatus VARCHAR(1) NOT NULL DEFAULT '',
  geturl VARCHAR(255) NOT NULL DEFAULT ''
);
