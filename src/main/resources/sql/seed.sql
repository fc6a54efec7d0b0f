-- Data the program needs to run: the ware number counter, the page size and the dictionaries.

INSERT INTO libconfig(configno,configname,configvalue,editby,edittime) VALUES
  ('Bnwareno','商品编号计数器','0','admin',NOW()),
  ('PageSize','每页记录数','20','admin',NOW());

INSERT INTO libclassm(classno,classname,editby,edittime) VALUES
  ('BonusbizWaretype','商品类型','admin',NOW()),
  ('BonusbizWareexttype','商品扩展类型','admin',NOW()),
  ('BonusbizWarestatus','商品状态','admin',NOW()),
  ('BonusbizAwardStatus','抽奖状态','admin',NOW()),
  ('AwardTakeStatus','领奖状态','admin',NOW()),
  ('CdkeySnStatus','CD-KEY使用状态','admin',NOW()),
  ('WarenoToType','商品编号对应页面类型','admin',NOW());

INSERT INTO libclassd(classno,itemno,itemname,itemvalue,classitemid,editby,edittime) VALUES
  ('BonusbizWaretype','A','兑换商品','A','BonusbizWaretypeA','admin',NOW()),
  ('BonusbizWaretype','B','抽奖商品','B','BonusbizWaretypeB','admin',NOW()),
  ('BonusbizWareexttype','A','雷点充值','A','BonusbizWareexttypeA','admin',NOW()),
  ('BonusbizWareexttype','B','CD-KEY','B','BonusbizWareexttypeB','admin',NOW()),
  ('BonusbizWareexttype','C','体验会员','C','BonusbizWareexttypeC','admin',NOW()),
  ('BonusbizWareexttype','D','会员','D','BonusbizWareexttypeD','admin',NOW()),
  ('BonusbizWareexttype','E','离线空间','E','BonusbizWareexttypeE','admin',NOW()),
  ('BonusbizWarestatus','N','上架','N','BonusbizWarestatusN','admin',NOW()),
  ('BonusbizWarestatus','S','下架','S','BonusbizWarestatusS','admin',NOW()),
  ('BonusbizAwardStatus','W','等待抽奖','W','BonusbizAwardStatusW','admin',NOW()),
  ('BonusbizAwardStatus','Y','中奖','Y','BonusbizAwardStatusY','admin',NOW()),
  ('BonusbizAwardStatus','N','未中奖','N','BonusbizAwardStatusN','admin',NOW()),
  ('AwardTakeStatus','N','未发放','N','AwardTakeStatusN','admin',NOW()),
  ('AwardTakeStatus','Y','已发放','Y','AwardTakeStatusY','admin',NOW()),
  ('CdkeySnStatus','N','未使用','N','CdkeySnStatusN','admin',NOW()),
  ('CdkeySnStatus','Y','已使用','Y','CdkeySnStatusY','admin',NOW());
