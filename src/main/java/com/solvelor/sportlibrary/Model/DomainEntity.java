package com.solvelor.sportlibrary.Model;

/**
 * 域名已切换: posted on the EventBus once HostRemoteDataSource has accepted a domain.
 */
public class DomainEntity {
}
