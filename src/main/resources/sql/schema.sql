-- 法治宣传子系统的表结构（MySQL 语法），管理库与考试库各载入一次
SET NAMES utf8mb4;
