#!/usr/bin/env python3
"""Stand-in for the Blogger API v3, which can't be reached here: python3 stubs/blogger.py PORT

Answers GET blogs/{blogId}/posts?maxResults=N and GET blogs/{blogId}/posts/{postId} from posts.json
(404 for an unknown blog or post), and serves the images beside it under images/. "{base}" in the
data becomes this server's own address, so the links that the posts name lead back here."""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'posts.json'), encoding='utf-8') as f:
    DATA = f.read()


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        blogs = json.loads(DATA.replace('{base}', 'http://127.0.0.1:%d/' % self.server.server_port))
        posts = re.fullmatch(r'/blogs/(\w+)/posts(?:/(\w+))?', url.path)
        image = re.fullmatch(r'/images/(\w+\.png)', url.path)
        if posts and posts[1] in blogs:
            items = blogs[posts[1]]
            if posts[2] is None:
                count = int(parse_qs(url.query).get('maxResults', ['10'])[0])
                return self.answer('application/json', json.dumps({'kind': 'blogger#postList', 'items': items[:count]}))
            for post in items:
                if post['id'] == posts[2]:
                    return self.answer('application/json', json.dumps(post))
        elif image and os.path.isfile(os.path.join(HERE, image[1])):
            with open(os.path.join(HERE, image[1]), 'rb') as f:
                return self.answer('image/png', f.read())
        self.send_error(404)

    def answer(self, kind, body):
        body = body.encode('utf-8') if isinstance(body, str) else body
        self.send_response(200)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
