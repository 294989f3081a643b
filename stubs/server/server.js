// Stands in for the app's backend (not available here): in-memory server on 127.0.0.1, seeded from data.json.
'use strict';
const http = require('http'), url = require('url'), fs = require('fs');
const BASE = fs.readFileSync(__dirname + '/../../src/main/res/values/config.xml', 'utf8').match(/name="base_url">\s*([^<\s]+)/)[1];
const PORT = +new url.URL(BASE).port;
const D = JSON.parse(fs.readFileSync(__dirname + '/data.json', 'utf8').split('{base}').join(BASE));
const S = {users: [], codes: {}, orders: [], notes: [], exams: [], enh: [], words: [], feedback: [], bought: [], watch: {}};
let seq = 1000;
const id = () => ++seq;
const ts = (d = new Date()) => new Date(d - d.getTimezoneOffset() * 6e4).toISOString().slice(0, 19).replace('T', ' ');
const T0 = ts();
const E = (code, message) => { throw {code, message}; };
const r1 = x => Math.round(x * 10) / 10;
const sum = a => a.reduce((s, x) => s + x, 0);
const avg = a => a.length ? r1(sum(a) / a.length) : null;
const rnd = n => Array.from({length: n}, () => (Math.random() * 16 | 0).toString(16)).join('');
const pick = (o, ks) => Object.fromEntries(ks.split(' ').map(k => [k, o[k]]));
const seed = o => ({createdSysUserId: 1, status: 1, createdTime: T0, modifyTime: T0, downTime: '', ...o});
const mine = (a, u) => a.filter(x => (x.trainInfo || x).userInfoId === u.id).reverse();
const need = c => c.u || E(110000, '请先登录');
function page(list, p, s) {
  p = Math.max(1, +p || 1); s = Math.max(1, +s || 10);
  const data = list.slice((p - 1) * s, p * s);
  return {index: p, pageSize: s, totalPages: Math.ceil(list.length / s), totalItems: list.length, dataTotalQuantity: data.length, data};
}
class Raw { constructor(b, t = 'text/plain;charset=utf-8', s = 200) { Object.assign(this, {b, t, s}); } }

// ---- users and login
const out = u => pick(u, 'id lastLoginTime roles token status userAge userSex userName userNickname userPhone userTrainCount userAvatar');
const login = u => { u.token = rnd(32); u.lastLoginTime = ts(); return out(u); };
const phoneOk = p => /^1\d{10}$/.test(p || '') || E(110005, '请输入正确的手机号');
const byPhone = p => S.users.find(u => u.userPhone === p);
const R = {};
R['POST user/code'] = c => {
  phoneOk(c.p.phone);
  const cid = rnd(16), code = String(Math.random() * 1e6 | 0).padStart(6, '0');
  S.codes[cid] = {phone: c.p.phone, code, t: Date.now()};
  console.log(`SMS ${c.p.phone} code ${code}`);
  return cid;
};
R['POST user/codeLogin'] = c => {
  const p = c.p, k = S.codes[p.codeId];
  if (!k || k.phone !== p.phone || Date.now() - k.t > 3e5) E(110002, '验证码已失效，请重新获取');
  const u = byPhone(p.phone) || E(110004, '该手机号未注册');
  if (k.code !== String(p.code)) E(110001, '验证码错误');
  delete S.codes[p.codeId];
  return login(u);
};
R['POST pla/account/login_phone'] = R['POST user/codeLogin'];
R['POST user/psdLogin'] = c => {
  const u = byPhone(c.p.phone) || E(110004, '该手机号未注册');
  if (u.pwd !== c.p.password) E(110003, '密码错误');
  return login(u);
};
R['POST user/register'] = c => {
  const p = c.p;
  phoneOk(p.userPhone);
  if (!String(p.userName || '').trim()) E(110009, '用户名不能为空');
  if (String(p.userPassword || '').length < 8) E(110007, '密码长度应为8位数以上');
  if (byPhone(p.userPhone)) E(110006, '该手机号已注册');
  const u = {id: id(), userName: p.userName, userNickname: p.userName, userPhone: p.userPhone, pwd: p.userPassword, roles: 'user',
    status: 1, userAge: null, userSex: '', userAvatar: '', userTrainCount: D.newUserTrainCount};
  S.users.push(u);
  return login(u);
};
R['GET user/:id'] = c => { const u = need(c); if (String(u.id) !== c.m[1]) E(110004, '用户不存在'); return out(u); };
R['GET user/train/count'] = c => need(c).userTrainCount;
R['PUT user/decrease/train/count'] = c => {
  const u = need(c);
  if (u.userTrainCount <= 0) E(120001, '您的评测次数为0，请先购买');
  u.userTrainCount--;
  return {};
};
R['PUT user/cancellation'] = c => { const u = need(c); S.users.splice(S.users.indexOf(u), 1); return '注销成功'; };
R['POST user/feedback'] = c => {
  const u = need(c), t = String(c.p.content || '').trim();
  if (!t) E(130001, '请输入反馈内容');
  S.feedback.push({userInfoId: u.id, content: t, createdTime: ts()});
  return null;
};

// ---- speech results: evaluator JSON {text, category, duration, score, chars:[{char, score}]} (one or more, concatenated)
const HAN = /[\u4e00-\u9fa5]/;
function evalRes(s) {
  let a;
  try { a = JSON.parse('[' + String(s || '').trim().replace(/}\s*{/g, '},{') + ']'); } catch (e) { a = []; }
  if (!a.length || a.some(o => !o || !Array.isArray(o.chars))) E(150001, '评测结果无法解析');
  const ch = [].concat(...a.map(o => o.chars));
  let j = 0;
  const one = c => { for (let k = j; k < ch.length; k++) if (ch[k].char === c) { j = k + 1; return +ch[k].score || 0; } return 0; };
  // mean score of the Chinese characters of w, matched in order; null when w has none (punctuation)
  return {flu: avg(a.map(o => +o.score || 0)), sc: w => { const h = [...w].filter(x => HAN.test(x)); return h.length ? sum(h.map(one)) / h.length : null; }};
}
const mark = (o, s) => Object.assign(o, {readFlag: s > 0, dpMessage: s > 0 ? 0 : 16, shengFLag: s >= 20, yunFlag: s >= 40, toneFlag: s >= 60, readAccuracyFlag: s >= 60});
const ok = o => o.shengFLag && o.yunFlag && o.toneFlag;
const sp = (s, d) => String(s || '').split(d);
// content: "字&字" (type 2: "字&字& 字&字"); pinyin and sub-pinyin parallel to it
function grade(content, py, sub, type, result) {
  const ev = evalRes(result), list = [], U = [], sc = [], bad = [];
  content = String(content || '');
  if (+type === 2) {
    const ps = sp(py, '& '), ss = sp(sub, '& ');
    sp(content, '& ').forEach((w, i) => {
      const cs = w.split('&').map(x => x.trim()).filter(Boolean), p = sp(ps[i], '&').map(x => x.trim());
      if (!cs.length) return;
      const s = cs.map(x => ev.sc(x) || 0), o = mark({index: i, word: cs.join(''), pinyin: p.join(''),
        child: cs.map((x, k) => mark({word: x, index: k, pinyin: p[k] || ''}, s[k]))}, Math.min(...s));
      list.push(o); U.push(o); sc.push(sum(s) / s.length);
      if (!o.child.every(ok)) bad.push({content: cs.join('&'), pinyin: p.join('&'), subPinyin: sp(ss[i], '&').join('&'), type: 2});
    });
  } else {
    const p = sp(py, '&'), q = sp(sub, '&');
    (content.includes('&') ? content.split('&') : [...content]).forEach((w, i) => {
      w = w.trim();
      if (!w) return;
      const s = ev.sc(w), o = mark({index: i, word: w, pinyin: s === null ? '*' : (p[i] || '').trim()}, s === null ? 100 : s);
      list.push(o);
      if (s === null) return;
      U.push(o); sc.push(s);
      if (!ok(o)) bad.push({content: w, pinyin: o.pinyin, subPinyin: (q[i] || '').trim(), type: 1});
    });
  }
  if (!U.length) E(150002, '没有可评分的内容');
  const pct = f => r1(100 * U.filter(f).length / U.length);
  return {list, bad, errorWord: bad.map(b => b.content.replace(/&/g, '')).join('&'), errorWordCount: bad.length,
    s: {totalScore: avg(sc), phoneScore: pct(o => o.shengFLag && o.yunFlag), toneScore: pct(o => o.toneFlag), integrityScore: pct(o => o.readFlag), fluencyScore: ev.flu}};
}
const findW = (u, book, p) => S.words.find(w => w.userInfoId === u.id && w.book === book && w.content === p.content && w.type === (+p.type || 1));
const addErr = (u, bad) => bad.filter(w => w.pinyin && !w.pinyin.includes('*') && !findW(u, 'error', w))
  .forEach(w => S.words.push({id: id(), userInfoId: u.id, book: 'error', ...w, audioUrl: '', createdTime: ts()}));

// ---- training subjects and notes
const special = i => D.specials.find(s => s.id == i);
const lastNote = (u, sid) => u && S.notes.filter(n => n.userInfoId === u.id && n.subjectInfoId === sid).pop();
const subj = (s, u) => {
  const sp = special(s.subjectSpecialId), l = lastNote(u, s.id);
  return seed({entryType: 1, splitLine: 0, contentFile: '', audioTimes: 3, openStatus: 1, level: 1, ...s, subjectTypeId: sp.subjectTypeId,
    subjectTypeName: sp.specialName, subjectSpecialName: sp.specialName, totalWord: [...s.subjectContent].filter(x => HAN.test(x)).length, trainScore: l ? l.totalScore : null});
};
R['POST subjectSpecial/list'] = c => D.specials.filter(s => c.p.status == null || c.p.status == (s.status ?? 1)).map(seed);
R['GET subjectInfo/getListBySpecialId'] = c => {
  const sp = special(c.p.specialId) || E(160005, '专项不存在');
  return D.subjects.filter(s => s.subjectSpecialId === sp.id).sort((a, b) => a.orderNumber - b.orderNumber).map(s => subj(s, c.u));
};
function note(c) {
  const u = need(c), p = c.p, s = D.subjects.find(x => x.id == p.subjectInfoId) || E(160001, '题目不存在');
  const t = special(s.subjectSpecialId).subjectTypeId, own = !!p.trainContent, content = own ? p.trainContent : s.subjectContent;
  const g = grade(content, own ? p.trainPinyin : s.pinyin, own ? '' : s.subPinyin, t, p.trainResult), l = lastNote(u, s.id), now = ts();
  addErr(u, g.bad);
  const n = {id: id(), userInfoId: u.id, subjectInfoId: s.id, subjectInfoTitle: s.subjectTitle, subjectTypeId: t, subjectSpecialId: s.subjectSpecialId,
    trainTime: now, trainContent: content, audioUrl: '', audioTimes: 0, trainType: 1, trainResult: String(p.trainResult), parseResult: JSON.stringify(g.list),
    ...g.s, lastTotalScore: l ? l.totalScore : null, errorWord: g.errorWord, errorWordCount: g.errorWordCount, status: 1, createdTime: now, modifyTime: now};
  S.notes.push(n);
  return n;
}
R['POST userTrainNotes/parseResult'] = note;
R['POST exam/train/xfTrain'] = c => { const n = {...note(c)}; SC.concat('lastTotalScore').forEach(k => n[k] = Math.round(n[k] || 0)); return n; };
R['POST userTrainNotes/page'] = c => page(mine(S.notes, need(c)), c.p.page, c.p.pageSize);
R['GET userTrainNotes/:id'] = c => S.notes.find(n => n.id == c.m[1] && n.userInfoId === need(c).id) || E(160004, '报告不存在');
const counts = (a, f = x => x) => ({averageScore: avg(a.map(x => f(x).totalScore)), cumulativeNumber: a.length, errorWordCount: sum(a.map(x => x.errorWordCount || 0))});
R['GET userTrainNotes/count'] = c => counts(mine(S.notes, need(c)));

// ---- exams: parts weigh 10/20/30/40 as in the test
const W = {1: 10, 2: 20, 3: 30, 4: 40}, SC = ['phoneScore', 'toneScore', 'fluencyScore', 'integrityScore', 'totalScore'];
const examOut = (e, u) => {
  const all = S.exams.map(x => x.trainInfo).filter(i => i.examinationPaperInfoId === e.id), l = u && all.filter(i => i.userInfoId === u.id).pop();
  return seed({...e, avgTotalScore: avg(all.map(i => i.totalScore)), cumulativeNumber: all.length, totalScore: l ? l.totalScore : null});
};
R['POST exam/page'] = c => page(D.exams.map(e => examOut(e, c.u)), c.p.page, c.p.pageSize);
R['GET exam/:id'] = c => examOut(D.exams.find(e => e.id == c.m[1]) || E(160002, '试卷不存在'), c.u);
R['POST exam/train/parseResult'] = c => {
  const u = need(c), r = c.p.paperTrainNoteReq || {}, ds = c.p.paperTrainNoteDetailReq || [];
  const ex = D.exams.find(x => x.id == r.examinationPaperInfoId) || E(160002, '试卷不存在'), now = ts(), pt = +r.paperType || ex.paperType;
  if (ds.length < (pt === 1 ? 3 : 4) || ds.some(d => !W[d.subjectTypeId])) E(160003, '试卷未完成');
  const info = {id: id(), userInfoId: u.id, examinationPaperInfoId: ex.id, paperType: pt, trainType: r.trainType || 1, createdTime: now};
  const det = ds.map(d => {
    const e3 = d.subjectTypeId == 3, g = grade(d.trainContent, d.trainPinyin || (e3 ? ex.shortEssayPinyin : ''), d.trainSubPinyin || (e3 ? ex.subShortEssayPinyin : ''), d.subjectTypeId, d.trainResult);
    addErr(u, g.bad);
    return {id: id(), userInfoId: u.id, userPaperTrainNotesId: info.id, subjectTypeId: d.subjectTypeId, trainTime: now, trainContent: d.trainContent, audioUrl: '',
      audioTimes: 0, trainType: d.trainType, parseResult: JSON.stringify(g.list), ...g.s, errorWord: g.errorWord, errorWordCount: g.errorWordCount, status: 1, createdTime: now};
  });
  const w = sum(det.map(d => W[d.subjectTypeId]));
  SC.forEach(k => info[k] = r1(sum(det.map(d => (d[k] || 0) * W[d.subjectTypeId])) / w));
  const x = {trainInfo: info, trainDetail: det};
  S.exams.push(x);
  return x;
};
R['GET exam/train/getTrainInfo'] = c => S.exams.find(x => x.trainInfo.id == c.p.trainNoteId && x.trainInfo.userInfoId === need(c).id) || E(160004, '报告不存在');
R['GET exam/train/getLastTrainInfo'] = c => mine(S.exams, need(c))[0] || {trainInfo: {id: 0}, trainDetail: []};
R['POST exam/train/page'] = c => page(mine(S.exams, need(c)).map(x => x.trainInfo).filter(i => !c.p.pageType || i.paperType == c.p.pageType), c.p.page, c.p.pageSize);
R['GET exam/train/count'] = c => { const a = mine(S.exams, need(c)); return {...counts(a, x => x.trainInfo), errorWordCount: sum(a.map(x => sum(x.trainDetail.map(d => d.errorWordCount))))}; };
R['GET exam/train/times'] = c => mine(S.exams, need(c)).length;

// ---- word books (error words come from training results) and enhanced training
const wl = (u, book) => mine(S.words.filter(w => w.book === book), u);
const wo = w => pick(w, 'id content pinyin subPinyin type audioUrl createdTime');
const groups = l => { const g = {}; l.forEach(w => (g[w.createdTime.slice(0, 10)] = g[w.createdTime.slice(0, 10)] || []).push(wo(w))); return Object.values(g).map(a => ({createdTime: a[0].createdTime, number: a.length, list: a})); };
for (const [book, pre] of [['collected', 'collected/words'], ['error', 'error/words']]) {
  R['GET ' + pre + '/count'] = c => wl(need(c), book).length;
  R['GET ' + pre + '/page'] = c => page(groups(wl(need(c), book)), c.p.page, c.p.pageSize);
  R['GET ' + pre + '/list'] = c => {
    let l = wl(need(c), book);
    if (c.p.createdTime) l = l.filter(w => w.createdTime.slice(0, 10) === String(c.p.createdTime).slice(0, 10));
    if (c.p.wordsNumber) l = l.slice(0, +c.p.wordsNumber);
    return l.map(wo);
  };
}
R['POST collected/words/check'] = c => !!findW(need(c), 'collected', c.p);
R['POST collected/words'] = c => {
  const u = need(c), p = c.p;
  if (!p.content) E(170001, '内容不能为空');
  if (!findW(u, 'collected', p)) S.words.push({id: id(), userInfoId: u.id, book: 'collected', content: p.content, pinyin: p.pinyin || '',
    subPinyin: p.subPinyin || '', type: +p.type || 1, audioUrl: p.audioUrl || '', createdTime: ts()});
  return {};
};
R['POST collected/words/cancel'] = c => { const w = findW(need(c), 'collected', c.p) || E(170002, '该词未收藏'); S.words.splice(S.words.indexOf(w), 1); return {}; };
R['POST xf/parsing'] = c => {
  const p = c.p, ev = evalRes(p.xmlString), cs = sp(p.content, '&').map(x => x.trim()).filter(Boolean), ps = sp(p.pinyin, '&');
  if (!cs.length) E(150002, '没有可评分的内容');
  const s = cs.map(x => ev.sc(x) || 0), child = cs.map((x, k) => mark({word: x, index: k, pinyin: ps[k] || ''}, s[k]));
  const o = mark({index: 0, word: cs.join(''), pinyin: ps.join(''), child: +p.type === 2 ? child : null}, Math.min(...s));
  return {totalScore: r1(sum(s) / s.length), parseResult: JSON.stringify(o)};
};
R['POST enhanced/train'] = c => {
  const u = need(c), p = c.p, l = mine(S.enh, u)[0], gone = (p.eliminatedWordsIds || []).map(Number);
  try { if (!Array.isArray(JSON.parse(p.parseResult))) throw 0; } catch (e) { E(150001, '评测结果无法解析'); }
  const x = {id: id(), userInfoId: u.id, type: +p.type, createdTime: ts(), lastTotalScore: l ? l.totalScore : 0, parseResult: p.parseResult,
    totalScore: r1(+p.totalScore || 0), trainTimes: +p.trainTimes || 0, wordsNumber: +p.wordsNumber || 0};
  S.enh.push(x);
  S.words = S.words.filter(w => !(w.userInfoId === u.id && w.book === 'error' && gone.includes(w.id)));
  return x.id;
};
R['GET enhanced/train/page'] = c => page(mine(S.enh, need(c)), c.p.page, c.p.pageSize);
R['GET enhanced/train/count'] = c => { const a = mine(S.enh, need(c)); return {averageScore: avg(a.map(x => x.totalScore)), cumulativeNumber: a.length, wordsCount: sum(a.map(x => x.wordsNumber))}; };
R['GET enhanced/train/:id'] = c => S.enh.find(x => x.id == c.m[1] && x.userInfoId === need(c).id) || E(160004, '报告不存在');

// ---- courses, orders and payment
const course = i => D.courses.find(x => x.id == i);
const files = co => co.courseChapterList.flatMap(ch => ch.fileReferenceInfoList);
const paid = (u, cid) => !!u && S.bought.some(b => b.userInfoId === u.id && b.courseInfoId === cid && b.until > Date.now());
const watch = (u, cid) => (u && S.watch[u.id + '_' + cid]) || {courseFileInfoId: 0, fileName: '', times: 0};
R['GET adPoster/getPage'] = c => page(D.banners, c.p.page, c.p.pageSize).data;
R['GET courseInfo/getPage'] = c => page(D.courses.map(co => ({...pick(co, 'id courseTitle subtitle pictureUrl originalPrice coursePrice'), courseNumber: files(co).length})), c.p.page, c.p.pageSize);
R['GET courseInfo/getCourse'] = c => {
  const co = course(c.p.id) || E(140001, '课程不存在'), w = watch(c.u, co.id);
  return {...co, courseNumber: files(co).length, payOrNot: paid(c.u, co.id), courseFileInfoId: w.courseFileInfoId, times: w.times};
};
R['PUT courseInfo/watch/to'] = c => {
  const u = need(c), co = course(c.p.id) || E(140001, '课程不存在'), f = files(co).find(x => x.courseFileInfoId == c.p.courseFileInfoId) || E(140005, '课程文件不存在');
  if (co.freeOrNot !== 1 && f.shotView !== 1 && !paid(u, co.id)) E(140004, '请先购买课程');
  S.watch[u.id + '_' + co.id] = {courseFileInfoId: f.courseFileInfoId, fileName: f.fileName, times: +c.p.times || 0};
  return null;
};
R['GET purchase/record/page'] = c => {
  const u = need(c);
  return page(mine(S.bought, u).map(b => {
    const co = course(b.courseInfoId);
    return {...pick(co, 'courseTitle subtitle pictureUrl'), ...watch(u, co.id), courseInfoId: co.id, courseNumber: files(co).length,
      createdTime: b.createdTime, expirationDate: ts(new Date(b.until)).slice(0, 10)};
  }), c.p.page, c.p.pageSize);
};
R['GET evaluation/package/list'] = c => page(D.packages.map(x => ({...x, averagePrice: (x.price / x.evaluationNumber).toFixed(2) + '元/次'})), 1, 100);
R['POST order/place'] = c => {
  const u = need(c), p = c.p, isC = +p.productType === 1, pr = isC ? course(p.productId) : +p.productType === 0 ? D.packages.find(x => x.id == p.productId) : null;
  if (!pr) E(140001, '商品不存在');
  const price = isC ? pr.coursePrice : pr.price, name = isC ? pr.courseTitle : pr.name, now = ts();
  if (Math.abs(+p.paymentAmount - price) > 0.001) E(140002, '订单金额不符');
  if (isC && (pr.freeOrNot === 1 || paid(u, pr.id))) E(140003, '课程已购买或免费');
  const {courseChapterList, ...pj} = pr, no = 'PT' + Date.now() + rnd(4);
  S.orders.push({id: id(), orderNumber: no, userName: u.userName, userPhone: u.userPhone, userInfoId: u.id, productName: name, productType: +p.productType,
    productId: pr.id, evaluationNumber: isC ? 0 : pr.evaluationNumber, expirationDate: isC ? pr.expirationDate : 0,
    productJson: JSON.stringify(isC ? pj : {...pj, subtitle: pr.evaluationNumber + '次评测', pictureUrl: ''}), orderAmount: isC ? pr.originalPrice : price,
    discountAmount: isC ? r1(pr.originalPrice - price) : 0, paymentAmount: price, pictureUrl: isC ? pr.pictureUrl : '', paymentSerialNumber: '', paymentTime: '',
    paymentType: +p.paymentType || 0, orderStatus: 0, createdTime: now, modifyTime: now, salesNumber: pr.salesNumber || 0});
  const biz = {out_trade_no: no, product_code: 'QUICK_MSECURITY_PAY', subject: name, total_amount: price.toFixed(2)};
  const kv = {biz_content: JSON.stringify(biz), charset: 'utf-8', method: 'alipay.trade.app.pay', notify_url: BASE + 'alipay/notify', out_trade_no: no, timestamp: now, version: '1.0'};
  const info = Object.entries(kv).map(([k, v]) => k + '=' + encodeURIComponent(v)).join('&');
  const oc = {orderNumber: no, outTradeNo: no, notifyUrl: kv.notify_url, payMoney: price, responseData: info,
    bizContent: {outTradeNo: no, productCode: biz.product_code, subject: name, totalAmount: biz.total_amount}};
  return {orderNumber: no, pullUpPaymentJson: JSON.stringify(oc)};
};
R['GET order/page'] = c => page(mine(S.orders, need(c)), c.p.page, c.p.pageSize);
R['POST alipay/notify'] = c => {
  const o = S.orders.find(x => x.orderNumber === c.p.out_trade_no), st = c.p.trade_status;
  if (!o) return new Raw('failure');
  if (o.orderStatus === 0 && /^TRADE_(SUCCESS|FINISHED)$/.test(st)) {
    Object.assign(o, {orderStatus: 1, paymentTime: ts(), modifyTime: ts(), paymentSerialNumber: c.p.trade_no || 'T' + Date.now()});
    const u = S.users.find(x => x.id === o.userInfoId), pr = o.productType === 1 ? course(o.productId) : D.packages.find(x => x.id === o.productId);
    o.productType === 1 ? pr.studyNum++ : pr.salesNumber++;
    if (u && o.productType === 1) {
      S.bought = S.bought.filter(b => !(b.userInfoId === u.id && b.courseInfoId === pr.id));
      S.bought.push({userInfoId: u.id, courseInfoId: pr.id, createdTime: ts(), until: Date.now() + pr.expirationDate * 864e5});
    } else if (u) u.userTrainCount += o.evaluationNumber;
  } else if (o.orderStatus === 0 && st === 'TRADE_CLOSED') Object.assign(o, {orderStatus: 3, modifyTime: ts()});
  return new Raw('success');
};

// ---- apply pages, version, files
R['GET public/information/:type'] = c => D.information.find(x => x.type == c.m[1]) || E(160006, '暂无信息');
R['GET pre/exam/instructions/list'] = () => D.instructions.filter(x => x.status === 1).sort((a, b) => a.sortNumber - b.sortNumber).map(({text, ...x}) => seed(x));
R['GET instructions/:id'] = c => { const x = D.instructions.find(i => i.id == c.m[1]); return x ? new Raw(`<html><body>${x.text}</body></html>`, 'text/html;charset=utf-8') : new Raw('not found', undefined, 404); };
R['GET client/version/:type'] = c => { const v = D.versions.find(x => x.type === c.m[1]) || E(160007, '暂无版本信息'); return pick(v, 'auditStatus iterationContent version fileUrl versionType'); };
const PNG = 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==';
function wav(n = 8000) { // 0.5 s, 440 Hz, 16 kHz 16-bit mono
  const b = Buffer.alloc(44 + n * 2);
  b.write('RIFF', 0); b.writeUInt32LE(36 + n * 2, 4); b.write('WAVEfmt ', 8); b.writeUInt32LE(16, 16); b.writeUInt16LE(1, 20); b.writeUInt16LE(1, 22);
  b.writeUInt32LE(16000, 24); b.writeUInt32LE(32000, 28); b.writeUInt16LE(2, 32); b.writeUInt16LE(16, 34); b.write('data', 36); b.writeUInt32LE(n * 2, 40);
  for (let i = 0; i < n; i++) b.writeInt16LE(Math.round(8000 * Math.sin(i * 2 * Math.PI * 440 / 16000)), 44 + i * 2);
  return b;
}
R['GET files/:name'] = c => /\.png$/.test(c.m[1]) ? new Raw(Buffer.from(PNG, 'base64'), 'image/png') : /\.wav$/.test(c.m[1]) ? new Raw(wav(), 'audio/wav') : new Raw('not found', undefined, 404);

// ---- HTTP
const PAT = Object.keys(R).filter(k => k.includes(':')).map(k => [new RegExp('^' + k.replace(/:\w+/g, '([^/]+)') + '$'), R[k]]);
http.createServer((req, res) => {
  let body = '';
  req.setEncoding('utf8');
  req.on('data', d => body += d);
  req.on('end', () => {
    const send = o => { res.writeHead(200, {'Content-Type': 'application/json;charset=utf-8'}); res.end(JSON.stringify(o)); };
    const q = url.parse(req.url, true), key = req.method + ' ' + q.pathname.replace(/^\/+|\/+$/g, '');
    const tk = req.headers.token, c = {u: tk ? S.users.find(u => u.token === tk) : null, m: null};
    let f = R[key];
    for (let i = 0; !f && i < PAT.length; i++) if ((c.m = key.match(PAT[i][0]))) { f = PAT[i][1]; c.m = c.m.map(decodeURIComponent); }
    try {
      let b = {};
      if (body.trim()) {
        try { b = /^\s*[{[]/.test(body) ? JSON.parse(body) : Object.fromEntries(new url.URLSearchParams(body)); } catch (e) { E(100400, '请求格式错误'); }
      }
      c.p = Object.assign({}, q.query, b);
      const r = f ? f(c) : E(100404, '接口不存在');
      if (r instanceof Raw) { res.writeHead(r.s, {'Content-Type': r.t}); return res.end(r.b); }
      send({code: 100000, message: 'ok', data: r === undefined ? null : r});
    } catch (e) {
      if (e instanceof Error) console.error(e);
      send(e instanceof Error ? {code: 100500, message: '服务器错误'} : e);
    }
  });
}).listen(PORT, '127.0.0.1', () => console.log('stub server on ' + BASE));
