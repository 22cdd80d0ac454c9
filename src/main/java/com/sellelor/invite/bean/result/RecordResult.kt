package com.sellelor.invite.bean.result

class RecordResult : ArrayList<RecordResultItem>()
